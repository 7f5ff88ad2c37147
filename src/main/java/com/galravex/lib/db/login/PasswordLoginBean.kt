/*
 * One saved account row: the account name and its password.
 */
package com.galravex.lib.db.login

class PasswordLoginBean(val account: String, val password: String)
