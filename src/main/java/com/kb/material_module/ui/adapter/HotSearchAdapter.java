package com.kb.material_module.ui.adapter;

/**
 * 热门搜索标签, 与搜索记录同样的标签
 */
public class HotSearchAdapter extends SearchRecordAdapter {
}
