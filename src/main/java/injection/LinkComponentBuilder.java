/*
 * Contract for a builder that accepts an Application and returns the LinkComponentBuilderImpl for
 * chaining.
 */
package injection;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface LinkComponentBuilder {
    @NotNull
    LinkComponentBuilderImpl setApplication(@NotNull final Application application);
}
