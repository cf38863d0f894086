package com.green.control.ui.commom;

import android.content.Context;

/**
 * 与 GuideView 相同的引导遮罩，用于带箭头的图片提示：提示图片从高亮区域的左边缘开始摆放，
 * 而不是与高亮区域居中对齐。
 */
public class GuideView2 extends GuideView {

    public GuideView2(Context context) {
        super(context);
    }

    @Override
    int getGuideLeft(int width) {
        return (int) hole.left;
    }

    public static class Builder {
        public static GuideView.Builder<GuideView2> newInstance(Context context) {
            return new GuideView.Builder<>(new GuideView2(context));
        }
    }
}
