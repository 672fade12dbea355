/*
 * Stateless singleton function whose invoke does nothing and returns Unit.
 */
package com.project.nduyuanyuzhou.ui

object NoOpAction10 : () -> Unit {
    override fun invoke() = Unit
}
