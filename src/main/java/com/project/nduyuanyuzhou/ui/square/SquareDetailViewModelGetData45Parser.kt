package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

/**
 * Response parser used by the getData45 request.
 */
class SquareDetailViewModelGetData45Parser:ResponseParser<Any>()
