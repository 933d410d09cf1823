package ydk.core.utils

/**
 * A string of only spaces is not empty: " " gives false.
 */
object StringUtils {
    /**
     * A null string counts as empty, so absent config keys read as null pass here too.
     */
    fun isEmpty(str: CharSequence?): Boolean = str.isNullOrEmpty()
}
