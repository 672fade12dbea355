package com.project.nduyuanyuzhou.utils.imageutils

/**
 * Held by MyInfo1Activity; it exposes nothing the screen calls yet.
 */
class OtherImage
