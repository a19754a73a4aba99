/*
 * Defines the cryptographic operations a security server offers: MAC creation and verification,
 * data encryption and decryption, zone switching of data, MACs and PINs between keys, several PIN
 * verification schemes and an initial-key creation. Keys are passed as ZoneKey, its ClientKey
 * subtype or HISOKey, and MAC methods as strings. Operations that do not return a String return a
 * nested Warning subclass. Its public fields hold the output arrays exactly as the constructor
 * received them, beside an optional warning text. Every operation other than getName and
 * checkStatus declares SecurityServerException.
 */
package no.torveto.hsm;

import java.io.Serializable;

import no.torveto.hsm.ibm4764.ClientKey;
import no.torveto.hsm.ibm4764.HISOKey;
import no.torveto.hsm.ibm4764.ZoneKey;

public interface SecurityServer {

    String getName();

    String checkStatus(int securitServerNumber);

    GeneratedMac createMac(ZoneKey key, byte[] data, String macMethod) throws SecurityServerException;

    MacAndData createMacAndEncrypt(ZoneKey key, byte[] data, String macMethod, byte[] iv) throws SecurityServerException;

    /**
     * The two verifyMac overloads are picked at compile time by the declared key type: a HISOKey
     * gets a String result, while a ClientKey gets a ResponseMac that can carry a positive and a
     * negative MAC.
     */
    String verifyMac(HISOKey key, byte[] data, byte[] mac, String macMethod) throws SecurityServerException;

    ResponseMac verifyMac(ClientKey key, byte[] data, byte[] mac, String macMethod) throws SecurityServerException;

    /**
     * Returns Data rather than ResponseMac, so only the output bytes and a warning come back.
     */
    Data verifyMacAndDecrypt(ClientKey key, byte[] data, byte[] mac, String macMethod, byte[] iv) throws SecurityServerException;

    HostData zoneSwitchEncrypt(ClientKey sourceZk, byte[] sourceAdditionalData, byte[] dataToEncrypt, HISOKey targetHzk,
                               byte[] targetAdditionalData, String targetMacMethod, HISOKey sourceZpk, String sourceMacMethod, byte[] sourceAdditionalData2, int pinBlockFormat, boolean dryRun, HISOKey destinationZpk, byte[] encryptMethod, int responseMacType) throws SecurityServerException;

    GeneratedMac zoneSwitchMac(ZoneKey sourceKey, byte[] zoneswitchData, byte[] macToZoneSwitch, ZoneKey targetKey, byte[] additionalData) throws SecurityServerException;

    ReEncryptedPin zoneSwitchPin(ClientKey sourceZpk, HISOKey targetPek, String pinFormat, byte[] pinData)
            throws SecurityServerException;

    /**
     * Takes the same leading parameters as zoneSwitchEncrypt without destinationZpk, encryptMethod
     * and responseMacType, and returns MacAndPin, the base of HostData.
     */
    MacAndPin zoneSwitchMacAndPin(ClientKey sourceZk, byte[] sourceAdditionalData, byte[] dataToEncrypt, HISOKey targetHzk,
                                  byte[] targetAdditionalData, String targetMacMethod, HISOKey sourceZpk, String sourceMacMethod, byte[] sourceAdditionalData2, int pinBlockFormat, boolean dryRun) throws SecurityServerException;

    /**
     * The verifyPin variants return a String and declare WrongPinException as a separate checked
     * type, except verifyPinUTA, which declares only SecurityServerException.
     */
    String verifyPin(ClientKey pinSourceZk, HISOKey pvk, String pinBlockFormat, byte[] pinBlock, byte[] pinData, byte[] theDecimalisationTable) throws SecurityServerException, WrongPinException;

    String verifyPinAutotank(ClientKey pinSourceZk, HISOKey pvk, String pinBlockFormat, byte[] pinBlock, HISOKey intermediateKey, byte[] theDecimalisationTable)
            throws SecurityServerException, WrongPinException;


    String verifyPinSingleOffset(ClientKey pinSourceZk, HISOKey pvk, String pinBlockFormat, byte[] pinBlock, String privOffset) throws SecurityServerException, WrongPinException;

    String verifyPinYX(ClientKey pinSourceZk, HISOKey pvk, String pinBlockFormat, byte[] pinBlock) throws SecurityServerException, WrongPinException;

    String verifyPinPreem(ClientKey pinSourceZk, HISOKey pvk, String pinBlockFormat, byte[] pinBlock, HISOKey pvkIntermediate, String privOffset) throws SecurityServerException, WrongPinException;

    String verifyPinUTA(ClientKey pinSourceZk, HISOKey pvk, String pinBlockFormat, byte[] pinBlock, String pinData)
            throws SecurityServerException;

    Data encrypt(ZoneKey key, byte[] dataToEncrypt) throws SecurityServerException;

    Data decrypt(ZoneKey key, byte[] dataToDecrypt) throws SecurityServerException;

    InitialKeyAndRandom createMyntInitialKey(ZoneKey keyToEncrypetWith, ZoneKey myntInitialKeyType, ClientKey ksisl, byte[] eIK, byte[] kcvIK, String macMethod) throws SecurityServerException;

    /**
     * Base of every nested result class: warning carries a message beside a successful result and
     * stays null when a constructor is given none. The fixed serialVersionUID keeps the serialized
     * form's version stable, so it is not recomputed when the class changes.
     */
    abstract class Warning implements Serializable {
        private static final long serialVersionUID = -3620953463025487211L;
        public String warning = null;

        public Warning(String warning) {
            this.warning = warning;
        }
    }

    class ResponseMac extends Warning {
        private static final long serialVersionUID = -297530448333851284L;

        public byte[] positiveMac = null;
        public byte[] negativeMac = null;

        /**
         * Leaves both MACs null; the three-argument constructor fills them.
         */
        public ResponseMac(String warning) {
            super(warning);
        }


        public ResponseMac(String warning, byte[] positiveMac, byte[] negativeMac) {
            this(warning);
            this.positiveMac = positiveMac;
            this.negativeMac = negativeMac;
        }

    }

    class GeneratedMac extends Warning {
        private static final long serialVersionUID = -8838929075505782894L;

        public byte[] mac = null;

        /**
         * Passes a null warning, so the MAC alone is the result.
         */
        public GeneratedMac(byte[] mac) {
            super(null);
            this.mac = mac;
        }

        public GeneratedMac(String warning, byte[] mac) {
            super(warning);
            this.mac = mac;
        }

    }

    class ReEncryptedPin extends Warning {
        private static final long serialVersionUID = -8305576059304850687L;
        public byte[] pin = null;
        /**
         * Stays null unless the three-argument constructor sets it; getRandomValue reads this same
         * public field.
         */
        public byte[] randomValue;

        public ReEncryptedPin(byte[] encryptedPin) {
            super(null);
            this.pin = encryptedPin;
        }

        public ReEncryptedPin(String warning, byte[] encryptedPin) {
            super(warning);
            this.pin = encryptedPin;
        }

        public ReEncryptedPin(String warning, byte[] encryptedPin, byte[] randomValue) {
            this(warning, encryptedPin);
            this.randomValue = randomValue;
        }

        public byte[] getRandomValue() {
            return randomValue;
        }
    }

    class MacAndPin extends Warning {
        private static final long serialVersionUID = 3333627430554216996L;

        public byte[] mac = null;
        public byte[] reEncryptedPin = null;

        public MacAndPin(String warning, byte[] mac, byte[] reEncryptedPin) {
            super(warning);
            this.mac = mac;
            this.reEncryptedPin = reEncryptedPin;
        }
    }


    class Data extends Warning {
        private static final long serialVersionUID = 7201937252472735893L;

        public byte[] data = null;

        public Data(String warning, byte[] data) {
            super(warning);
            this.data = data;
        }

    }

    /**
     * Returned by zoneSwitchEncrypt. Extending MacAndPin lets callers read mac and reEncryptedPin
     * the same way as from a zoneSwitchMacAndPin result.
     */
    class HostData extends MacAndPin {
        private static final long serialVersionUID = 3467648985195312127L;

        public byte[] encryptedData = null;

        public HostData(String warning, byte[] mac, byte[] reEncryptedPin, byte[] encryptedData) {
            super(warning, mac, reEncryptedPin);
            this.encryptedData = encryptedData;
        }
    }

    /**
     * Returned by createMacAndEncrypt; as a GeneratedMac subtype it can be used wherever a MAC
     * result is expected, with an extra data array.
     */
    class MacAndData extends GeneratedMac {
        private static final long serialVersionUID = 3407159343113147037L;

        public byte[] data = null;

        public MacAndData(String warning, byte[] mac, byte[] data) {
            super(warning, mac);
            this.data = data;
        }
    }

    /**
     * Returned by createMyntInitialKey; the constructor stores the three arrays as given.
     */
    class InitialKeyAndRandom extends Warning {
        private static final long serialVersionUID = -8468887542896968386L;

        public byte[] eIK;
        public byte[] kcvIK;
        public byte[] random;

        public InitialKeyAndRandom(String warning, byte[] eIK, byte[] kcvIK, byte[] random) {
            super(warning);
            this.eIK = eIK;
            this.kcvIK = kcvIK;
            this.random = random;
        }
    }

}
