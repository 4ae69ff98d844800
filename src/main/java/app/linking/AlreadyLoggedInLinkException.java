/*
 * Exception value for a link attempt made while a user is already logged in. It carries the email
 * and account status, reports the error code alreadyLoggedIntoLinkError, and builds equals,
 * hashCode and toString from those two fields.
 */
package app.linking;

import app.account.AccountStatus;

import app.errors.AppException;

public final class AlreadyLoggedInLinkException extends AppException {
	public final String email;
	public final AccountStatus accountStatus;

	public AlreadyLoggedInLinkException(String email, AccountStatus accountStatus) {
		super(0, 31, null, null, null, null);
		this.email = email;
		this.accountStatus = accountStatus;
	}

	@Override
	public final String errorCode() {
		return "alreadyLoggedIntoLinkError";
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AlreadyLoggedInLinkException)) {
			return false;
		}
		AlreadyLoggedInLinkException alreadyLoggedInLinkException = (AlreadyLoggedInLinkException) obj;
		// The email is compared through G3.b_2.g, while the status is compared by reference with
		// ==.
		return G3.b_2.g(this.email, alreadyLoggedInLinkException.email)
				&& this.accountStatus == alreadyLoggedInLinkException.accountStatus;
	}

	@Override
	public final int hashCode() {
		String str = this.email;
		// A null email counts as 0, but a null accountStatus throws NullPointerException here.
		// Example: a null email with a status hash of 7 gives 7 + 0 * 31 = 7.
		return this.accountStatus.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
	}

	@Override
	public final String toString() {
		return "AlreadyLoggedInLinkException(email=" + this.email + ", accountStatus=" + this.accountStatus + ")";
	}
}
