package com.project.nduyuanyuzhou.ui.mine

/**
 * One option of a single-column picker (TimeCheckUtils.Choose), shown as its text.
 */
typealias Pick = String
