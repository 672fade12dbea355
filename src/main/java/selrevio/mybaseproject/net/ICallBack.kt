/*
 * Callback contract that delivers either a list of string results or an error message.
 */
package selrevio.mybaseproject.net

import java.util.ArrayList

interface ICallBack {
    fun onSuccess(result: ArrayList<String>)
    fun onError(msg: String)
}
