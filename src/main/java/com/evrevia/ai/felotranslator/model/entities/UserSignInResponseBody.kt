/*
 * Models a sign-in reply whose payload holds the issued session token and the user's profile.
 */
package com.evrevia.ai.felotranslator.model.entities

data class UserSignInResponseBody(
   val code: String,
   val `data`: Data,
   val message: String,
   val status: Int
){
   data class Data(
      val token: Token,
      val user: User
   ){
      /**
       * The issued token's name, value and timeout come as separate fields.
       */
      data class Token(
         val token_name: String,
         val token_timeout: Int,
         val token_value: String
      )
      data class User(
         val email: String,
         val email_verified: Boolean,
         val name: String,
         val picture: String,
         val uid: String
      )
   }
}
