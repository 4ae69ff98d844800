/*
 * Wraps a copied key array as Bouncy Castle cipher parameters, so later edits to the caller's
 * array don't reach it.
 */
package crypto.params;

import org.bouncycastle.crypto.CipherParameters;

public final class KeyMaterial implements CipherParameters
{
    public final byte[] key;

    public KeyMaterial(byte[] key)
    {
        this.key = new byte[key.length];
        System.arraycopy(key, 0, this.key, 0, key.length);
    }
}
