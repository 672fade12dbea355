/*
 * Callback whose only method passes back one URL string on success.
 */
package selrevio.mybaseproject.net

interface OssBack {
    fun onSuccess(url: String)
}
