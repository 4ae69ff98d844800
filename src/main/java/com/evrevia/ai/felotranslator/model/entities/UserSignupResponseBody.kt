/*
 * Models a sign-up reply whose payload holds only a uid string.
 */
package com.evrevia.ai.felotranslator.model.entities

data class UserSignupResponseBody(
   val code: String,
   val `data`: Data,
   val message: String,
   val status: Int
){
   data class Data(
      val uid: String
   )
}
