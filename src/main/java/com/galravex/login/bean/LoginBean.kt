/*
 * Login payload: a token and an account log-off flag.
 */
package com.galravex.login.bean

class LoginBean(val token: String, val account_log_offing: Int)
