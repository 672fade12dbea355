package com.project.nduyuanyuzhou.ui.mine

/**
 * Endpoints posted by YsGlViewModel (privacy settings).
 */
object Api {
    const val ISOPENVIEWED_URL = "User/mine"
    const val HOTAREALIST_URL = "/User/user_match"
    const val USEROPERATIONFEEDBACK_URL = "/User/user_friend_match"
    const val VIRTUALRANKING_URL = "/User/recommend_state"
    const val GETMATCHINFOINFO_URL = "/User/friend_state"
    const val CONTACTOTHERS_URL = "/User/young_state"
    const val SAVELABELS_URL = "/User/match_state"
}
