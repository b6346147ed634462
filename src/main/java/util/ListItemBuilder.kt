package util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import app.ads.NativeAdModel
import app.model.AdItem
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.norrotra.slowcookerrecipes.R

/**
 * Builds the item lists of the screens that mix native ad rows into their content, and loads
 * the ads for those rows.
 */
object ListItemBuilder {

    /**
     * Copies source (from index start) into target with an AdItem after every `every` items,
     * at most maxAds of them (0 = no limit), and records the AdItem indices in adSlots.
     * adCount and itemCount are the ads and the items since the last ad counted so far.
     * AdItems already in target are kept for the new slots, so their loaded ads can be reused.
     */
    fun buildItems(source: List<*>?, target: MutableList<Any>?, start: Int, adSlots: MutableList<Int>?,
                   adCount: Int, itemCount: Int, every: Int, maxAds: Int) {
        // Taken before the clear, so AdItems with loaded ads survive the rebuild and bindAdapter
        // can keep them when restored.
        val oldAdItems = target!!.filterIsInstance<AdItem>()
        target.clear()
        adSlots!!.clear()
        var ads = adCount
        var items = itemCount
        // When start is at or past the end of source, nothing is copied and target and adSlots are
        // left empty.
        for (index in start until source!!.size) {
            target.add(source[index] as Any)
            items++
            if (AdManager.showAds && items == every && (maxAds == 0 || ads < maxAds)) {
                // The index the AdItem is about to take, so adSlots always points at AdItems in
                // target.
                adSlots.add(target.size)
                // The nth new slot takes the nth old AdItem, in order; slots beyond the old count
                // get a fresh one.
                target.add(oldAdItems.getOrNull(adSlots.size - 1) ?: AdItem())
                ads++
                items = 0
            }
        }
    }

    /**
     * Loads one native ad for each slot from index start on, puts it in that slot's AdItem and
     * tells the adapter. When restored (the view was re-created), ads already loaded are kept.
     */
    fun bindAdapter(context: Context, restored: Boolean, adSlots: MutableList<Int>, start: Int,
                    target: MutableList<Any>, adapter: RecyclerView.Adapter<*>) {
        for (index in start until adSlots.size) {
            val slot = adSlots[index]
            val adItem = target[slot] as AdItem
            // Only a restored view keeps a loaded ad; otherwise every slot requests a new one.
            if (restored && adItem.nativeAd != null) {
                continue
            }
            val adLoader = AdLoader.Builder(context, context.getString(R.string.admob_native_ads))
                .forNativeAd { nativeAd ->
                    adItem.nativeAd?.nativeAd?.destroy()
                    adItem.nativeAd = NativeAdModel(nativeAd)
                    // The list may have been rebuilt meanwhile; only a row still in place is redrawn.
                    if (slot < target.size && target[slot] === adItem) {
                        adapter.notifyItemChanged(slot)
                    }
                }
                .build()
            // One request per slot. The callback runs later, after this loop has returned.
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }
}
