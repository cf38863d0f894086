package com.green.control.ui.commom;

import android.content.Context;
import android.view.View;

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
        private final GuideView2 guideView;

        private Builder(Context context) {
            guideView = new GuideView2(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.myShape = shape;
            return this;
        }

        public Builder setRadius(int radius) {
            guideView.radius = radius;
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.bgColor = color;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            guideView.onClickCallback = callback;
            return this;
        }

        public GuideView2 build() {
            guideView.setup();
            return guideView;
        }
    }
}
