/*
 * Robolectric tests for three adapter bases, each driven by a small subclass: Rows, MultiRows and
 * SectionRows. holders attaches an adapter to a real RecyclerView and forces a 480 by 800 layout
 * so every row is created and bound. It then returns the holders in adapter order for the
 * assertions.
 */
package com.alrolix.mfrlb.base.recyclerviewbase

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alrolix.mfrlb.base.recyclerviewbase.entity.MultiItemEntity
import com.alrolix.mfrlb.base.recyclerviewbase.entity.SectionEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecyclerBaseAdaptersTest {

    /**
     * In simple_list_item_1 the root view is the text1 TextView itself. setVisible on text1
     * therefore acts on the whole row, and the test expects false to mean GONE.
     */
    class Rows(items: List<String>) : BaseItemDraggableAdapter<String, BaseViewHolder>() {
        init {
            layout = android.R.layout.simple_list_item_1
            data = items
        }

        override fun convert(helper: BaseViewHolder, item: String) {
            helper.findView<TextView>(android.R.id.text1).text = item
            helper.setVisible(android.R.id.text1, item != "hidden")
        }
    }

    /**
     * Carries its row type explicitly, so MultiRows can map 1 and 2 to different layouts.
     */
    class Item(val text: String, private val type: Int) : MultiItemEntity {
        override fun getItemType() = type
    }

    class MultiRows(items: List<Item>) : BaseMultiItemQuickAdapter<Item, BaseViewHolder>() {
        init {
            data = items
        }

        /**
         * Type 2 gets simple_list_item_2, which has a text2 view, and every other type gets
         * simple_list_item_1. The test uses the presence of text2 to tell the two apart.
         */
        override fun createDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            createBaseViewHolder(getItemView(if (viewType == 2) android.R.layout.simple_list_item_2 else android.R.layout.simple_list_item_1, parent))

        override fun convert(helper: BaseViewHolder, item: Item) {
            helper.findView<TextView>(android.R.id.text1).text = item.text
        }
    }

    /**
     * The header flag decides whether an entry is bound through convertSection or through convert.
     */
    class Entry(val text: String, private val header: Boolean) : SectionEntity {
        override fun isHeader() = header
    }

    /** Rows use the shared layout; headers (type 1092) the two-line header layout. */
    class SectionRows(items: List<Entry>) : BaseSectionQuickAdapter<Entry, BaseViewHolder>() {
        init {
            layout = android.R.layout.simple_list_item_1
            sectionHeadResId = android.R.layout.simple_list_item_2
            data = items
        }

        override fun convert(helper: BaseViewHolder, item: Entry) {
            helper.findView<TextView>(android.R.id.text1).text = item.text
        }

        /**
         * Header text is wrapped in brackets so the test can tell which bind method ran, e.g.
         * Entry("A", true) shows [A].
         */
        override fun convertSection(helper: BaseViewHolder, item: Entry) {
            helper.findView<TextView>(android.R.id.text1).text = "[${item.text}]"
        }
    }

    private fun holders(adapter: RecyclerView.Adapter<*>, manager: RecyclerView.LayoutManager): List<BaseViewHolder> {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = manager
        list.adapter = adapter
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // Every position needs a laid-out holder. The few short rows fit in 800 pixels, so
        // findViewHolderForAdapterPosition finds each one, and the cast expects a BaseViewHolder.
        return (0 until adapter.itemCount).map { list.findViewHolderForAdapterPosition(it) as BaseViewHolder }
    }

    private fun text(holder: BaseViewHolder) = holder.findView<TextView>(android.R.id.text1).text.toString()

    @Test
    fun draggableAdapterBindsEachRowThroughConvertAndTheHolderCachesItsLookups() {
        val rows = holders(Rows(listOf("一", "hidden")), LinearLayoutManager(RuntimeEnvironment.getApplication()))

        assertEquals(listOf("一", "hidden"), rows.map { text(it) })
        assertEquals(View.VISIBLE, rows[0].itemView.visibility)
        assertEquals(View.GONE, rows[1].itemView.visibility)
        val label = rows[0].findView<TextView>(android.R.id.text1)
        // The id is cleared and the view is then looked up again by its old id. Getting the same
        // object back shows the holder returns a cached view instead of searching the tree.
        label.id = View.NO_ID
        assertSame(label, rows[0].findView<TextView>(android.R.id.text1))
    }

    @Test
    fun multiItemAdapterTakesEachRowTypeFromItsItem() {
        val rows = holders(MultiRows(listOf(Item("a", 1), Item("b", 2))), LinearLayoutManager(RuntimeEnvironment.getApplication()))

        // itemViewType equals the value from getItemType, so types 1 and 2 reach
        // createDefViewHolder unchanged.
        assertEquals(listOf(1, 2), rows.map { it.itemViewType })
        assertEquals(listOf("a", "b"), rows.map { text(it) })
        assertNull(rows[0].findView<View>(android.R.id.text2))
        assertNotNull(rows[1].findView<View>(android.R.id.text2))
    }

    @Test
    fun sectionAdapterInflatesRowsFromTheSharedLayoutAndBindsHeadersThroughConvertSection() {
        val entries = listOf(Entry("A", true), Entry("a1", false), Entry("a2", false))
        // Two spans make the full-span check meaningful, because the header must take the whole
        // width while the items share it.
        val rows = holders(SectionRows(entries), StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))

        assertEquals(listOf("[A]", "a1", "a2"), rows.map { text(it) })
        assertEquals(listOf(1092, 0, 0), rows.map { it.itemViewType })
        assertTrue((rows[0].itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan)
        // Item rows use the layout field, whose root carries text1. Only the header has text2,
        // because it comes from sectionHeadResId.
        assertEquals(android.R.id.text1, rows[1].itemView.id)
        assertNotNull(rows[0].findView<View>(android.R.id.text2))
    }
}
