// Stand-in for the Microsoft Cognitive Services Speech SDK (not the real library): only the members
// the app calls. Recognition reads what was said from a text file (see SpeechRecognizer); synthesis
// writes a short silent WAV (see SpeechSynthesizer).
package com.microsoft.cognitiveservices.speech;

/** Service settings: an authorization token for a region, and the synthesis language. */
public final class SpeechConfig {
    private String authorizationToken;
    private final String region;
    private String speechSynthesisLanguage;

    private SpeechConfig(String authorizationToken, String region) {
        this.authorizationToken = authorizationToken;
        this.region = region;
    }

    public static SpeechConfig fromAuthorizationToken(String authorizationToken, String region) {
        if (authorizationToken == null) throw new NullPointerException("authorizationToken");
        if (region == null) throw new NullPointerException("region");
        return new SpeechConfig(authorizationToken, region);
    }

    /** Renews the token; recognizers and synthesizers created afterwards use the new one. */
    public void setAuthorizationToken(String value) {
        if (value == null) throw new NullPointerException("value");
        authorizationToken = value;
    }

    public String getAuthorizationToken() {
        return authorizationToken;
    }

    public String getRegion() {
        return region;
    }

    public void setSpeechSynthesisLanguage(String value) {
        speechSynthesisLanguage = value;
    }

    public String getSpeechSynthesisLanguage() {
        return speechSynthesisLanguage;
    }
}
