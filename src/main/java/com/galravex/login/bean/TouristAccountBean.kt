/*
 * Account name and password returned by the register/key request.
 */
package com.galravex.login.bean

class TouristAccountBean(val account: String, val password: String)
