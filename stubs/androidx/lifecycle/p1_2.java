// Stands in for androidx.lifecycle.Transformations under its shrunk name: a is switchMap.
package androidx.lifecycle;

import androidx.arch.core.util.Function;

public final class p1_2 {
    public static <X, Y> o0_2<Y> a(LiveData<X> source, Function<X, LiveData<Y>> switchMapFunction) {
        o0_2<Y> result = new o0_2<>();
        result.addSource(Transformations.switchMap(source, switchMapFunction), result::setValue);
        return result;
    }

    /** The same with a Kotlin function whose LiveData result is typed as Any (ui.fragments.PagedListProvider). */
    @SuppressWarnings("unchecked")
    public static <X> o0_2<Object> a(LiveData<X> source, kotlin.jvm.functions.Function1<X, ?> switchMapFunction) {
        return a(source, (Function<X, LiveData<Object>>) value -> (LiveData<Object>) switchMapFunction.invoke(value));
    }
}
