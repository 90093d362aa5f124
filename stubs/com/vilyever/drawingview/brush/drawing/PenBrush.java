// Stand-in for AndroidDrawingView's PenBrush: the size, colour and eraser mode of the strokes a
// DrawingView draws.
package com.vilyever.drawingview.brush.drawing;

public class PenBrush {
    private float size;
    private int color;
    private boolean eraser;

    public PenBrush(float size, int color) {
        this.size = size;
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isEraser() {
        return eraser;
    }

    public void setIsEraser(boolean eraser) {
        this.eraser = eraser;
    }
}
