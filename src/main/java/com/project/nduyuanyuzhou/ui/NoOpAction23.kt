/*
 * Stateless singleton function whose invoke does nothing and returns Unit.
 */
package com.project.nduyuanyuzhou.ui

object NoOpAction23 : () -> Unit {
    override fun invoke() = Unit
}
