/*
 * Declares a ResponseParser that parses response data as ArrayList<Any>.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.net.ResponseParser

import java.util.ArrayList

class NearbyDynamicsViewModelGetData33Request1 : ResponseParser<ArrayList<Any>>()
