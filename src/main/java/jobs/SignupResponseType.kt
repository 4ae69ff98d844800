package jobs

import com.evrevia.ai.felotranslator.model.entities.UserSignupResponseBody
import com.google.gson.reflect.TypeToken

/** The type Gson reads a sign-up error body as. */
class SignupResponseType : TypeToken<UserSignupResponseBody>()
