package com.selvelio.baselibrary2.base_model.entity.tuple;

/**
 * 二元组，两项均可为null
 */
public class TwoTuple<X, Y> {

    public final X mX;
    public final Y mY;

    private TwoTuple(X x, Y y) {
        this.mX = x;
        this.mY = y;
    }

    public static <X, Y> TwoTuple<X, Y> newInstance(X x, Y y) {
        return new TwoTuple<>(x, y);
    }
}
