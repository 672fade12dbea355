// Part of the stand-in for the app's server (see Server.kt): what several areas share — who
// follows, blocks or blacklists whom, and the balances (money in yuan, gold coins, golden beans)
// that tips, packages, gifts, calls and the wallet move.
package appserver

import java.math.BigDecimal
import java.math.RoundingMode

object Social {
    /** follower id to the ids they follow; friends follow each other. */
    val follows = HashMap<Int, MutableSet<Int>>()
    /** "不看TA": whose posts a user hides. */
    val blocks = HashMap<Int, MutableSet<Int>>()
    /** the black list: users who may not reach this user. */
    val blacks = HashMap<Int, MutableSet<Int>>()

    fun follows(a: Int, b: Int) = follows[a]?.contains(b) == true
    fun friends(a: Int, b: Int) = follows(a, b) && follows(b, a)
    fun fans(id: Int) = follows.filterValues { id in it }.keys
}

fun MutableMap<Int, MutableSet<Int>>.of(id: Int) = getOrPut(id) { LinkedHashSet() }

/** A user's amount in [field] ("money" yuan with two decimals, "score" coins, "golden_bean"). */
fun User.amount(field: String): BigDecimal = (this[field]?.toString()?.toBigDecimalOrNull()) ?: BigDecimal.ZERO

/** Adds [delta] (negative to pay) to [field]; refuses with [refusal] when the balance is short. */
fun User.move(field: String, delta: BigDecimal, refusal: String = "余额不足") {
    val next = amount(field) + delta
    if (next.signum() < 0) fail(refusal)
    this[field] = if (field == "money") next.setScale(2, RoundingMode.HALF_UP).toPlainString() else next.stripTrailingZeros().toPlainString()
}
