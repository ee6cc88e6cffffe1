/*
 * Shows each search result's name with the current keyword highlighted in the common highlight
 * color. setKeyword only swaps the pattern, so rows already on screen keep their old highlight
 * until they are bound again.
 */
package com.kb.material_module.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kb.material_module.entity.MaterialBean
import com.selvelio.baselibrary2.base_model.utils.KeywordUtil
import com.selvelio.baselibrary2.base_model.utils.ResUtils
import com.dalbelia.basemodule.R

import java.util.regex.Pattern

class MaterialSearchResultAdapter : BaseQuickAdapter<MaterialBean, BaseViewHolder>(com.kb.material_module.R.layout.rv_item_material_search_result) {

    /**
     * Null means no highlighting. The keyword is matched literally.
     */
    private var pattern: Pattern? = null
    /**
     * The highlight color is resolved once, when the adapter is created, and reused for every row.
     */
    private val color2 = ResUtils.getColor(R.color.common_text_highlight)

    fun setKeyword(keyword:String?){
        pattern = keyword?.let { Pattern.compile(Pattern.quote(it)) }
    }

    override fun convert(holder: BaseViewHolder, item: MaterialBean) {
        holder.getView<TextView>(com.kb.material_module.R.id.tvName).text = KeywordUtil.keyWordHighlight(item.name,color2,pattern)
    }
}
