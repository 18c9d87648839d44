<<<<<<< ours
// Stands in for an AppLovin internal (com.applovin.impl.ge_2); only the transform app.helpers.AppHelpers calls, which hands the value back.
package com.applovin.impl;

public class ge_2 {
    public static Object A(tl_2 item) {
        return item;
    }
}
|||||||
=======
// Compile-only stand-in for an SDK internal (com.applovin.impl.ge_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class ge_2 {
    public static Object A(tl_2 item) {
        return item;
    }
}
>>>>>>> theirs
