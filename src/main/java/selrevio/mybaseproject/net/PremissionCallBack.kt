/*
 * Callback with a single method, called without arguments on success.
 */
package selrevio.mybaseproject.net

interface PremissionCallBack {
    fun onSuccess()
}
