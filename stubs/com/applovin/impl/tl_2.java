<<<<<<< ours
// Stands in for an AppLovin internal value type (com.applovin.impl.tl_2) that app code passes to AppLovin's transform functions.
package com.applovin.impl;

public class tl_2 {
}
|||||||
=======
// Compile-only stand-in for an SDK internal (com.applovin.impl.tl_2) that only the library branches of merged classes reach.
package com.applovin.impl;

public class tl_2 {
}
>>>>>>> theirs
