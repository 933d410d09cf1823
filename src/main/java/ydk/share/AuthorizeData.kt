/*
 * Holds the user profile and token fields of an authorization result, each of them nullable.
 */
package ydk.share

data class AuthorizeData (
    val userId: String?,
    val userName: String?,
    val userIcon: String?,
    val userGender: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val expiration: String?)
