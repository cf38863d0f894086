package com.green.control.ui.commom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导遮罩：盖在整个界面上的半透明层，在目标控件处留出圆形或矩形的“洞”，
 * 并把自定义的提示控件放在目标旁边；点击遮罩回调 OnClickCallback（没有回调时直接隐藏）。
 */
public class GuideView extends FrameLayout {

    /** 提示控件相对目标的方向 */
    public enum Direction {
        LEFT, TOP, RIGHT, BOTTOM
    }

    /** 高亮区域的形状 */
    public enum MyShape {
        CIRCULAR, RECTANGULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    View targetView;
    View customGuideView;
    Direction direction = Direction.BOTTOM;
    MyShape myShape = MyShape.CIRCULAR;
    /** 圆形区域的半径（像素）；0 表示按目标大小计算 */
    int radius;
    int bgColor = 0x99000000;
    OnClickCallback onClickCallback;

    /** 目标在本视图中的位置，每次布局时更新 */
    final RectF hole = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setOnClickListener(v -> {
            if (onClickCallback != null) {
                onClickCallback.onClickedGuideView();
            } else {
                hide();
            }
        });
    }

    /** 放入自定义提示控件，build() 时调用 */
    void setup() {
        if (customGuideView != null) {
            if (customGuideView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customGuideView.getParent()).removeView(customGuideView);
            }
            addView(customGuideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** 加到当前 Activity 的 DecorView 上显示 */
    public void show() {
        if (getParent() != null || !(getContext() instanceof Activity)) {
            return;
        }
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 从 DecorView 上移除 */
    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeHole();
        if (customGuideView != null) {
            int w = customGuideView.getMeasuredWidth();
            int h = customGuideView.getMeasuredHeight();
            int x = getGuideLeft(w);
            int y;
            switch (direction) {
                case TOP:
                    y = (int) hole.top - h;
                    break;
                case LEFT:
                    x = (int) hole.left - w;
                    y = (int) (hole.centerY() - h / 2f);
                    break;
                case RIGHT:
                    x = (int) hole.right;
                    y = (int) (hole.centerY() - h / 2f);
                    break;
                case BOTTOM:
                default:
                    y = (int) hole.bottom;
                    break;
            }
            x = Math.max(0, Math.min(x, getWidth() - w));
            y = Math.max(0, Math.min(y, getHeight() - h));
            customGuideView.layout(x, y, x + w, y + h);
        }
    }

    /** 提示控件在上/下方时的横向位置：与高亮区域居中对齐 */
    int getGuideLeft(int width) {
        return (int) (hole.centerX() - width / 2f);
    }

    /** 计算目标控件（圆形时按半径）在本视图中的区域 */
    private void computeHole() {
        hole.setEmpty();
        if (targetView == null) {
            return;
        }
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        float l = target[0] - self[0];
        float t = target[1] - self[1];
        hole.set(l, t, l + targetView.getWidth(), t + targetView.getHeight());
        if (myShape == MyShape.CIRCULAR) {
            float r = radius > 0 ? radius : Math.max(targetView.getWidth(), targetView.getHeight()) / 2f;
            float cx = hole.centerX();
            float cy = hole.centerY();
            hole.set(cx - r, cy - r, cx + r, cy + r);
        }
    }

    /** 先画带洞的半透明背景，再画提示控件 */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!hole.isEmpty()) {
            if (myShape == MyShape.CIRCULAR) {
                path.addCircle(hole.centerX(), hole.centerY(), hole.width() / 2f, Path.Direction.CW);
            } else {
                path.addRect(hole, Path.Direction.CW);
            }
        }
        paint.setColor(bgColor);
        canvas.drawPath(path, paint);
        super.dispatchDraw(canvas);
    }

    /** Builds a guide; GuideView2.Builder hands out one for a GuideView2. */
    public static class Builder<T extends GuideView> {
        private final T guideView;

        Builder(T guideView) {
            this.guideView = guideView;
        }

        public static Builder<GuideView> newInstance(Context context) {
            return new Builder<>(new GuideView(context));
        }

        public Builder<T> setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        public Builder<T> setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        public Builder<T> setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder<T> setShape(MyShape shape) {
            guideView.myShape = shape;
            return this;
        }

        public Builder<T> setRadius(int radius) {
            guideView.radius = radius;
            return this;
        }

        public Builder<T> setBgColor(int color) {
            guideView.bgColor = color;
            return this;
        }

        public Builder<T> setOnclickListener(OnClickCallback callback) {
            guideView.onClickCallback = callback;
            return this;
        }

        public T build() {
            guideView.setup();
            return guideView;
        }
    }
}
