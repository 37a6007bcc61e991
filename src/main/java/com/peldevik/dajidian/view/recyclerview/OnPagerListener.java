/*
 * Callbacks a pager uses to report that setup is done, that a page was released, and that a page
 * was selected.
 */
package com.peldevik.dajidian.view.recyclerview;

public interface OnPagerListener {

    void onInitComplete();//初始化完毕

    void onPageRelease(boolean isNext, int position);//释放

    void onPageSelected(int position, boolean isBottom);//进入“选中”项，到底部 的标识
}
