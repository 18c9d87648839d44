package app.fontscale;

/** Converts between sp and dp for one font scale. */
public interface FontScaleConverter {
    float spToDp(float sp);

    float dpToSp(float dp);
}
