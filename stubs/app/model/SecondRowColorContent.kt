// Stand-in for the maker's shared-library model com.thsseek.shared.data.model.SplashAdModel (the
// splash ad switch and the slot ids of the three ad networks), under the name the code gives it.
// SplashAdModelSerializer reads and writes it.
package app.model

class SecondRowColorContent(
    val isEnable: Boolean = false,
    val csjAdId: String? = null,
    val gdtAdId: String? = null,
    val baiduAdId: String? = null,
) {
    /**
     * The serializer's form: the mask of the fields read comes first and isEnable last. Fields that
     * were absent already arrive as their defaults, so the mask is not needed here.
     */
    constructor(mask: Int, csjAdId: String?, gdtAdId: String?, baiduAdId: String?, isEnable: Boolean) :
        this(isEnable, csjAdId, gdtAdId, baiduAdId)
}
