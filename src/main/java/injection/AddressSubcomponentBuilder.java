/*
 * Contract for producing an AddressSubcomponentImpl through a build call with no arguments.
 */
package injection;

import org.jetbrains.annotations.NotNull;

public interface AddressSubcomponentBuilder {
    @NotNull AddressSubcomponentImpl build();
}
