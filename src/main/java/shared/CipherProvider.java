/*
 * Seam that creates a cipher from an algorithm name and a Provider, returned as Object.
 */
package shared;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherProvider {
    Object createCipher(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
