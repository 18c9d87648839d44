/*
 * Each get call wraps component.root in a new GenreDetailsInjectorFactory rather than reusing an
 * earlier one.
 */
package injection2;

import hp.i_2;

public final class GenreDetailsInjectorProvider implements i_2<Object> {
    public final CommentFragment component;

    public GenreDetailsInjectorProvider(CommentFragment component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new GenreDetailsInjectorFactory(component.root);
    }
}
