package nil.types.raconteur.yarns;

import nil.types.raconteur.yarns.impl.YarnImpl;

/**
 * The following class works as a "factory" of Yarn objects within the stageon
 * system.
 * <p>
 * It essentially masks the default type of object from which the core Yarn
 * class is built, and thereby provides a means of changing implementation
 * without other packages being aware of the change, and removes the need for a
 * large amount of type casting.
 */

public class YarnFactory
{
    /*
     * Builds a Yarn with a default/basic implementation
     */
    public static Yarn buildYarn()
    {
        // Each call returns a new empty YarnImpl. Callers see only Yarn, so the implementation can
        // change here alone.
        return new YarnImpl();
    }
}
