/*
 * Three field encodings for the tag chains; the encoders in this package all pass DEFAULT.
 */
package app.util;

public enum Encoding {
   DEFAULT,
   SIGNED,
   FIXED;
}
