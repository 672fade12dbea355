/*
 * Holds one feed item with nested ShareContent and Star values; fields declared var, such as the
 * counts and the follow and like flags, can be changed in place after construction.
 */
package com.project.nduyuanyuzhou.bean

/**
 * As a data class, equals and hashCode cover every constructor property, so changing a var counter
 * also changes equality and hash.
 */
data class HomeBean2(

	val address: String,
	val age: Int,
	val avatar: String,
	val car: Int,
	val article_type: Int,
	val city: String,
	val city_code: String,
	val is_certificate: Int,
	val content: String,
	var reward_num: Int,
	val day: String,
	val user_emchat_name: String,
	val mouth: String,
	var comments_num: String,
	val createtime: Int,
	val createtime_text: String,
	val distance: String,
	val gender: Int,
	val hiddenswitch: Int,
	val house: Int,
	val id: Int,
	val images: String,
	val img_type: Int,
	var is_follow: Int,
	var is_like: Int,
	val lat: String,
	val level: Int,
	var like_num: Int,
	val limit_users: String,
	val lng: String,
	val nickname: String,
	var readstate: Int,
	val share_content: ShareContent,
	val share_id: Int,
	var share_num: Int,
	val shareswitch: Int,
	val star: Star,
	val tags_ids: String,
	val tags_names: String,
	val user_id: Int,
	var view_num: Int
) {
	/**
	 * Here img_type is a String, unlike the Int img_type of the outer item.
	 */
	data class ShareContent(

		val avatar: String,
		val content: String,
		val images: String,
		val img_type: String,
		val gender: Int,
		val hiddenswitch: Int,
		val id: Int,
		val nickname: String
	)

	data class Star(

		val moon: Int,
		val star: Int,
		val sun: Int
	)
}
