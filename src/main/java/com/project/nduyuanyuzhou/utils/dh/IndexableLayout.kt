/*
 * Turns the adapter's entries into a flat list of rows: a letter header, then the entries under
 * it. An inner RecyclerView adapter shows these rows, and a narrow IndexBar on the right edge
 * draws the header letters and scrolls to one on touch. rebuild() derives the rows on setAdapter,
 * on each setDatas through the onDatasChanged hook, and on setCompareMode, then refreshes both
 * list and bar. The optional overlay bubble shows while the bar is touched.
 */
package com.project.nduyuanyuzhou.utils.dh

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.sourceforge.pinyin4j.PinyinHelper

/**
 * A list of IndexableAdapter entries grouped under letter headers (A to Z, then "#"), with an
 * index bar of the letters on the right: touching a letter scrolls to its group and, with the
 * Material Design overlay set, shows the letter in a bubble.
 */
class IndexableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val recyclerView = RecyclerView(context)
    private val indexBar = IndexBar()
    private var overlay: TextView? = null
    private var adapter: IndexableAdapter<IndexableEntity>? = null
    /**
     * The single source for both list and bar. A header Row has no entity, and an entry Row keeps
     * its index in the adapter's datas.
     */
    private var rows: List<Row> = emptyList()
    private var compareMode = MODE_FAST

    private class Row(val letter: String, val entity: IndexableEntity? = null, val originalPosition: Int = -1)

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        /**
         * The bar lies over the list's right edge inside the FrameLayout, so entries beneath it
         * stay covered by it.
         */
        addView(indexBar, LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.END))
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : IndexableEntity> setAdapter(adapter: IndexableAdapter<T>) {
        // Only entries from this adapter's own datas are ever passed back to it, so the erased
        // cast holds at runtime.
        this.adapter = adapter as IndexableAdapter<IndexableEntity>
        adapter.onDatasChanged = { rebuild() }
        recyclerView.adapter = rowAdapter
        rebuild()
    }

    /** MODE_FAST keeps the given order inside a letter; MODE_ALL_LETTERS sorts by the whole
     *  spelling. */
    fun setCompareMode(mode: Int) {
        compareMode = mode
        rebuild()
    }

    fun setOverlayStyle_MaterialDesign(color: Int) {
        // The old bubble is removed first, so repeated calls leave a single overlay.
        overlay?.let { removeView(it) }
        overlay = TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
            }
            visibility = GONE
        }
        // Added last, so it is drawn above the list and the bar.
        addView(overlay, LayoutParams(dp(72), dp(72), Gravity.CENTER))
    }

    private fun rebuild() {
        val entries = adapter?.datas ?: emptyList()
        // Each spelling is computed once per entry and paired with the entry's original index.
        val keyed = entries.mapIndexed { i, e -> Triple(spell(e.getFieldIndexBy()), i, e) }
        // Groups by letter, with "#" mapped to "[", which sorts just after "Z". The second key is
        // the whole spelling only in MODE_ALL_LETTERS. Because sortedWith is stable, ties keep
        // their datas order.
        val sorted = keyed.sortedWith(compareBy<Triple<String, Int, IndexableEntity>> { letterOf(it.first).let { l -> if (l == "#") "[" else l } }
            .thenBy { if (compareMode == MODE_ALL_LETTERS) it.first else "" })
        val built = ArrayList<Row>()
        sorted.forEach { (spelling, i, e) ->
            val letter = letterOf(spelling)
            // Sorting groups each letter together, so every letter gets exactly one header. Empty
            // datas give no rows.
            if (built.lastOrNull()?.letter != letter) built.add(Row(letter))
            built.add(Row(letter, e, i))
        }
        rows = built
        rowAdapter.notifyDataSetChanged()
        indexBar.invalidate()
    }

    private fun spell(text: String?): String = buildString {
        text?.forEach { c ->
            val pinyin = if (c.code > 127) PinyinHelper.toHanyuPinyinStringArray(c)?.firstOrNull() else null
            // Non-ASCII characters with a reading add only the letters of their first reading; all
            // other characters are kept as they are.
            append(pinyin?.filter { it.isLetter() } ?: c.toString())
        }
    }.uppercase()

    /**
     * Digits, punctuation, accented letters and an empty spelling all fall under "#".
     */
    private fun letterOf(spelling: String) = spelling.firstOrNull()?.takeIf { it in 'A'..'Z' }?.toString() ?: "#"

    private val rowAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size
        // 0 is a header row, 1 is an entry row; onCreateViewHolder relies on this split.
        override fun getItemViewType(position: Int) = if (rows[position].entity == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0) {
                val header = TextView(parent.context).apply {
                    setPadding(dp(16), dp(4), dp(16), dp(4))
                    setBackgroundColor(Color.parseColor("#F2F2F2"))
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }
                return object : RecyclerView.ViewHolder(header) {}
            }
            val holder = adapter!!.onCreateContentViewHolder(parent)
            holder.itemView.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition
                val row = rows.getOrNull(position) ?: return@setOnClickListener
                adapter?.itemContentClickListener?.onItemClick(v, row.originalPosition, position, row.entity!!)
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            if (row.entity == null) (holder.itemView as TextView).text = row.letter
            else adapter?.onBindContentViewHolder(holder, row.entity)
        }
    }

    private inner class IndexBar : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
            color = Color.parseColor("#666666")
        }
        /**
         * Derived from rows on every access, so the bar always matches the last rebuild.
         */
        private val letters get() = rows.filter { it.entity == null }.map { it.letter }
        private val rowHeight get() = paint.textSize * 1.6f

        override fun onDraw(canvas: Canvas) {
            // The letters are centered vertically, with each baseline at 0.75 of its slot.
            // Example: textSize 30 gives rowHeight 48; with 5 letters in height 400, top is 80 and
            // the first baseline is 116.
            val top = (height - rowHeight * letters.size) / 2
            letters.forEachIndexed { i, letter -> canvas.drawText(letter, width / 2f, top + rowHeight * (i + 0.75f), paint) }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val letters = letters
            // With no letters the touch is refused, so the bar gets no further events of that
            // gesture.
            if (letters.isEmpty()) return false
            // Release or cancel only hides the bubble; it does not scroll.
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                this@IndexableLayout.overlay?.visibility = GONE
                return true
            }
            val top = (height - rowHeight * letters.size) / 2
            // Clamping makes drags above or below the block pick the first or last letter.
            // Example: top 80, rowHeight 48, y 150 gives slot 1.
            val letter = letters[((event.y - top) / rowHeight).toInt().coerceIn(0, letters.size - 1)]
            // Always found, since every letter comes from a header row.
            val position = rows.indexOfFirst { it.entity == null && it.letter == letter }
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                ?: recyclerView.scrollToPosition(position)
            this@IndexableLayout.overlay?.apply {
                text = letter
                visibility = VISIBLE
            }
            return true
        }
    }

    /**
     * The result is truncated; for example, 24dp at density 2.625 gives 63px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        const val MODE_FAST = 0
        const val MODE_ALL_LETTERS = 1
    }
}
