package com.valtaza.game.jfcz.callback;

/**
 * Told after each pin lands in the disc, with the number of pins still to land.
 */
public interface OnPointBiuFinished {
    /**
     * leftCount includes pins still flying; this is called before any end-of-level call.
     */
    void onPointFinished(int leftCount);
}
