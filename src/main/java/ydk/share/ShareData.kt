/*
 * Carries the title, text, link and image URL of one item to share.
 */
package ydk.share

data class ShareData (val title: String, val content: String, val url: String, val imgUrl: String)
