// Stand-in for TextDrawable (com.amulyakhare:com.amulyakhare.textdrawable is not served here): only the members the app uses.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/** A coloured round or square shape with a short text (e.g. an initial) written in its middle. */
public class TextDrawable extends ShapeDrawable {
    private final Paint textPaint;
    private final String text;
    private final int width;
    private final int height;

    private TextDrawable(Builder builder) {
        super(builder.shape);
        this.text = builder.text;
        this.width = builder.width;
        this.height = builder.height;
        getPaint().setColor(builder.color);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        int w = this.width < 0 ? r.width() : this.width;
        int h = this.height < 0 ? r.height() : this.height;
        int count = canvas.save();
        canvas.translate(r.left, r.top);
        float size = Math.min(w, h) / 2f;
        textPaint.setTextSize(size);
        canvas.drawText(text, w / 2f, h / 2f - ((textPaint.descent() + textPaint.ascent()) / 2f), textPaint);
        canvas.restoreToCount(count);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    public interface IConfigBuilder {
        IConfigBuilder width(int width);

        IConfigBuilder height(int height);

        IShapeBuilder endConfig();
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRound(String text, int color);
    }

    public static class Builder implements IConfigBuilder, IShapeBuilder {
        private String text = "";
        private int color = Color.GRAY;
        private int width = -1;
        private int height = -1;
        private Shape shape = new RectShape();

        @Override
        public IConfigBuilder width(int width) {
            this.width = width;
            return this;
        }

        @Override
        public IConfigBuilder height(int height) {
            this.height = height;
            return this;
        }

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public TextDrawable buildRound(String text, int color) {
            this.shape = new OvalShape();
            return build(text, color);
        }

        public TextDrawable build(String text, int color) {
            this.color = color;
            this.text = text;
            return new TextDrawable(this);
        }
    }
}
