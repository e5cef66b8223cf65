/*
 * Tests ReleaseManifestParser through manifests built as ordered maps from field name to raw JSON
 * text, so each test changes or drops one field of a valid base. The cases cover exact field set,
 * strict JSON syntax, version, URL, fingerprint, size and date checks, the byte cap on input, and
 * how the local version code picks an update policy.
 */
package app.update;

import static app.update.ReleaseManifestParser.isTrustedUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class ReleaseManifestParserTest {
    /**
     * 64 hex characters, the length of a SHA-256 fingerprint.
     */
    static final String PIN = "ab".repeat(32);
    /**
     * Also 64 hex characters; both are lower case, the form the parser returns.
     */
    static final String SHA = "0123456789abcdef".repeat(4);
    static final String APK = "https://updates.example/android/releases/pal-2.apk";
    static final String NOTES = "https://updates.example/android/releases/notes";

    /**
     * Values are JSON text as written, so strings carry their own quotes and numbers do not.
     * LinkedHashMap keeps the field order stable in the output.
     */
    static LinkedHashMap<String, String> base() {
        LinkedHashMap<String, String> m = new LinkedHashMap<>();
        m.put("schemaVersion", "1");
        m.put("versionName", "\"1.2\"");
        m.put("versionCode", "2");
        m.put("minimumSupportedVersionCode", "1");
        m.put("apkUrl", "\"" + APK + "\"");
        m.put("sha256", "\"" + SHA + "\"");
        m.put("sizeBytes", "1234");
        m.put("signingCertificateSha256", "\"" + PIN + "\"");
        m.put("publishedAt", "\"2026-12-01T10:00:00Z\"");
        m.put("releaseNotesUrl", "\"" + NOTES + "\"");
        return m;
    }

    static String json(Map<String, String> m) {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> e : m.entrySet()) {
            // A comma goes before every entry but the first: the builder starts as "{" of length
            // 1. Values are appended unescaped.
            sb.append(sb.length() > 1 ? "," : "").append('"').append(e.getKey()).append("\":").append(e.getValue());
        }
        return sb.append('}').toString();
    }

    /** Base manifest JSON with one field replaced (or removed when raw is null). */
    static String with(String key, String raw) {
        LinkedHashMap<String, String> m = base();
        if (raw == null) m.remove(key); else m.put(key, raw);
        return json(m);
    }

    static AndroidReleaseManifest parse(String json) {
        return ReleaseManifestParser.parseManifest(json, PIN);
    }

    /** Asserts the JSON is rejected and returns the error message. */
    static String error(String json) {
        return assertThrows(IllegalArgumentException.class, () -> parse(json)).getMessage();
    }

    static void assertError(String json, String part) {
        String message = error(json);
        assertTrue(message, message.contains(part));
    }

    @Test
    public void validManifestParsesWithNormalizedFingerprints() {
        // Inserts a colon after every pair of characters except the last, e.g. "0A1B" becomes
        // "0A:1B"; the expected result has plain lower case, so the parser strips colons and
        // lowers case.
        String colonUpper = SHA.toUpperCase().replaceAll("(..)(?!$)", "$1:");
        LinkedHashMap<String, String> m = base();
        m.put("sha256", "\"" + colonUpper + "\"");
        m.put("signingCertificateSha256", "\"" + PIN.toUpperCase().replaceAll("(..)(?!$)", "$1:") + "\"");
        assertEquals(new AndroidReleaseManifest("1.2", 2, 1, APK, SHA, 1234, PIN,
                Instant.parse("2026-12-01T10:00:00Z"), NOTES), parse(" \n" + json(m) + "\t "));
    }

    @Test
    public void fieldSetMustMatchExactly() {
        assertError(with("releaseNotesUrl", null), "schema does not match");
        assertError(with("extra", "true"), "schema does not match");
        // Prepending a second versionCode gives the object two fields with the same name.
        assertError(json(base()).replace("{", "{\"versionCode\":2,"), "Duplicate JSON field");
    }

    @Test
    public void jsonFormIsStrict() {
        assertError(json(base()) + "x", "trailing");
        assertError(with("sizeBytes", "1.0"), "Only integer");
        assertError(with("sizeBytes", "1e3"), "Only integer");
        // 01234 is checked separately from non-integer forms such as 1.0 and 1e3.
        assertError(with("sizeBytes", "01234"), "leading zero");
        assertError(with("versionName", "\"1\t2\""), "Control character");
        assertError(with("versionName", "[\"1.2\"]"), "Unsupported JSON value");
    }

    @Test
    public void versionFieldsAreValidated() {
        assertError(with("schemaVersion", "2"), "Unsupported release manifest schema");
        assertError(with("versionName", "\".1\""), "versionName");
        // 64 characters is the longest versionName accepted; 65 is rejected below.
        assertEquals("a".repeat(64), parse(with("versionName", "\"" + "a".repeat(64) + "\"")).versionName);
        assertError(with("versionName", "\"" + "a".repeat(65) + "\""), "versionName");
        assertError(with("versionCode", "0"), "versionCode must be positive");
        assertError(with("minimumSupportedVersionCode", "0"), "between 1 and versionCode");
        assertError(with("minimumSupportedVersionCode", "3"), "between 1 and versionCode");
        // minimumSupportedVersionCode may equal versionCode; 0 and 3 fail for versionCode 2.
        assertEquals(2, parse(with("minimumSupportedVersionCode", "2")).minimumSupportedVersionCode);
        assertError(with("versionCode", "\"2\""), "must be an integer");
    }

    @Test
    public void onlyTrustedHttpsUrlsAreAccepted() {
        assertTrue(isTrustedUrl(APK, true));
        // An explicit :443 is accepted on this host and path, but another port, user info, a query
        // or fragment, another host, or this host under /android/releases is not.
        assertTrue(isTrustedUrl("https://mirror.example:443/updates/android/pal.apk", true));
        assertTrue(isTrustedUrl(NOTES, false));
        // The notes URL passes with false but fails with true, so the flag narrows which URLs are
        // accepted.
        assertFalse(isTrustedUrl(NOTES, true));
        assertFalse(isTrustedUrl("http://updates.example/android/releases/pal.apk", true));
        assertFalse(isTrustedUrl("https://updates.example:8443/android/releases/pal.apk", true));
        assertFalse(isTrustedUrl("https://u@updates.example/android/releases/pal.apk", true));
        assertFalse(isTrustedUrl(APK + "?v=2", true));
        assertFalse(isTrustedUrl(APK + "#x", true));
        assertFalse(isTrustedUrl("https://evil.example/android/releases/pal.apk", true));
        assertFalse(isTrustedUrl("https://mirror.example/android/releases/pal.apk", true));
        assertError(with("releaseNotesUrl", "\"https://evil.example/notes\""), "Untrusted release notes URL");
    }

    @Test
    public void fingerprintsAreCheckedAfterNormalizing() {
        assertError(with("sha256", "\"" + SHA.substring(1) + "\""), "Invalid APK SHA-256");
        assertError(with("sha256", "\"" + SHA.replace('a', 'g') + "\""), "Invalid APK SHA-256");
        assertError(with("signingCertificateSha256", "\"" + "cd".repeat(32) + "\""), "signing certificate");
        // The pin may be given in upper case; the manifest's value still matches it and comes back
        // lower case.
        assertEquals(PIN, ReleaseManifestParser.parseManifest(json(base()), PIN.toUpperCase()).signingCertificateSha256);
    }

    @Test
    public void sizeBytesMustBeWithinLimits() {
        assertError(with("sizeBytes", "0"), "Invalid APK size");
        // 209715200 is 200 × 1024 × 1024, the largest size accepted; one byte more is rejected.
        assertEquals(209715200L, parse(with("sizeBytes", "209715200")).sizeBytes);
        assertError(with("sizeBytes", "209715201"), "Invalid APK size");
    }

    @Test
    public void publishedAtMustBeAnInstant() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> parse(with("publishedAt", "\"2026-12-01T10:00:00\"")));
        assertEquals("Invalid publishedAt", e.getMessage());
        assertNotNull(e.getCause());
    }

    @Test
    public void manifestSizeIsCappedInBytes() {
        String json = json(base());
        // The manifest is ASCII, so padding to 65536 characters makes exactly 65536 bytes, which
        // is accepted; 65537 is not.
        assertEquals(2, parse(json + " ".repeat(65536 - json.length())).versionCode);
        assertError(json + " ".repeat(65537 - json.length()), "too large");
        // About 40000 characters, under 65536, but each é is two UTF-8 bytes, giving about 80000
        // bytes, so the cap counts bytes, not characters.
        assertError(with("versionName", "\"" + "\u00e9".repeat(40000) + "\""), "too large");
    }

    @Test
    public void updatePolicyDependsOnLocalVersion() {
        AndroidReleaseManifest m = new AndroidReleaseManifest("1.5", 5, 3, APK, SHA, 1, PIN, Instant.EPOCH, NOTES);
        // With versionCode 5 and minimum 3: local 5 or 7 is CURRENT, local 3 (at the minimum) is
        // OPTIONAL, local 2 (below it) is MANDATORY.
        assertEquals(UpdatePolicy.CURRENT, ReleaseManifestParser.resolveUpdatePolicy(5, m));
        assertEquals(UpdatePolicy.CURRENT, ReleaseManifestParser.resolveUpdatePolicy(7, m));
        assertEquals(UpdatePolicy.OPTIONAL, ReleaseManifestParser.resolveUpdatePolicy(3, m));
        assertEquals(UpdatePolicy.MANDATORY, ReleaseManifestParser.resolveUpdatePolicy(2, m));
        assertTrue(m.isMandatoryFor(2));
        assertFalse(m.isMandatoryFor(3));
    }
}
