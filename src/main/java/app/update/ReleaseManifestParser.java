/*
 * Turns release manifest text into an AndroidReleaseManifest, and classifies that manifest against
 * the installed version code. parseManifest first limits the size, then scans a single object into
 * a map of typed value wrappers. It next demands exactly the allowed key set and checks each field
 * through the typed readers, the URL rule and fingerprint normalization. Any problem ends in
 * IllegalArgumentException with a specific message, so callers get either a fully validated
 * manifest or an exception.
 */
package app.update;

import java.net.URI;
import java.time.Instant;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ReleaseManifestParser {
  public static final Set<String> allowedFields =
      new LinkedHashSet<>(Arrays.asList(
          "schemaVersion",
          "versionName",
          "versionCode",
          "minimumSupportedVersionCode",
          "apkUrl",
          "sha256",
          "sizeBytes",
          "signingCertificateSha256",
          "publishedAt",
          "releaseNotesUrl"));
  public static final Regex sha256Pattern = new Regex("^[0-9a-f]{64}$");
  public static final Regex versionNamePattern = new Regex("^[0-9A-Za-z][0-9A-Za-z._+-]{0,63}$");

  public static final AndroidReleaseManifest parseManifest(
      String json,
      String expectedCertificateSha256
  ) {
    // The limit counts UTF-8 bytes, not chars. A 30000-char string of three-byte characters is
    // 90000 bytes and is rejected even though its length is under 65536.
    if (json.getBytes(Charsets.UTF_8).length > 65536) throw new IllegalArgumentException("Release manifest is too large");
    // Flat JSON object; values may only be strings, booleans, null or integers, keys must be unique.
    JsonParser parser = new JsonParser(json);
    parser.skipWhitespace();
    parser.expectChar('{');
    LinkedHashMap<String, Object> fields = new LinkedHashMap<>();
    parser.skipWhitespace();
    // The loop is entered unless the next character closes the object. An empty object skips to
    // the else branch and then fails the key-set check, because no fields were read.
    if (parser.pos >= json.length() || json.charAt(parser.pos) != '}') {
      while (true) {
        String key = parser.readString();
        // A repeated key is rejected as soon as the key is read, before its value is parsed.
        if (fields.containsKey(key)) throw new IllegalArgumentException("Duplicate JSON field: " + key);
        parser.skipWhitespace();
        parser.expectChar(':');
        parser.skipWhitespace();
        char next = parser.peekChar();
        String text = parser.source;
        Object value;
        if (next == '"') {
          value = new TextValue(parser.readString());
        } else if (next == 't') {
          parser.expectLiteral("true");
          value = new BooleanValue(true);
        } else if (next == 'f') {
          parser.expectLiteral("false");
          value = new BooleanValue(false);
        } else if (next == 'n') {
          parser.expectLiteral("null");
          value = NullValue.INSTANCE;
        } else {
          // Only a minus sign or a digit may start a number, so arrays, nested objects and other
          // tokens end here.
          if (next != '-' && (next < '0' || next > '9')) throw new IllegalArgumentException(
              "Unsupported JSON value");
          int start = parser.pos;
          if (parser.peekChar() == '-') parser.pos++;
          // A lone minus sign at the end of the text is rejected here.
          if (parser.pos >= text.length()) throw new IllegalArgumentException("Invalid JSON integer");
          if (text.charAt(parser.pos) == '0') {
            parser.pos++;
            // A single 0 is allowed but 012 is rejected. -0 is accepted and parses to 0.
            if (parser.pos != text.length() && Character.isDigit(text.charAt(parser.pos))) throw new IllegalArgumentException(
                "Invalid leading zero");
          } else {
            char first = text.charAt(parser.pos);
            // Catches a minus sign followed by a non-digit, such as -x.
            if (first < '1' || first > '9') throw new IllegalArgumentException("Invalid JSON integer");
            while (parser.pos < text.length() && Character.isDigit(text.charAt(parser.pos))) parser.pos++;
          }
          if (parser.pos != text.length()) {
            char after = text.charAt(parser.pos);
            // Fractions and exponents stop the scan. 1.5 halts at the dot and is refused instead
            // of being read as 1.
            if (after == '.' || after == 'e' || after == 'E') throw new IllegalArgumentException(
                "Only integer JSON numbers are supported");
          }
          Long number = StringsKt.toLongOrNull(text.substring(start, parser.pos));
          // A digit run that does not fit in a long, such as 9223372036854775808, parses to null
          // and is refused. -9223372036854775808 still fits.
          if (number == null) throw new IllegalArgumentException("JSON integer is out of range");
          value = new IntegerValue(number);
        }
        fields.put(key, value);
        parser.skipWhitespace();
        boolean closed;
        if (parser.pos < text.length() && text.charAt(parser.pos) == '}') {
          parser.pos++;
          closed = true;
        } else {
          closed = false;
        }
        if (closed) {
          parser.skipWhitespace();
          // After the closing brace only whitespace may remain, so a second object or stray text
          // fails.
          if (parser.pos != text.length()) throw new IllegalArgumentException(
              "Unexpected trailing JSON content");
          break;
        }
        parser.expectChar(',');
        parser.skipWhitespace();
      }
    } else {
      parser.pos++;
      parser.skipWhitespace();
      if (parser.pos != json.length()) throw new IllegalArgumentException(
          "Unexpected trailing JSON content");
    }
    // Set equality ignores order but requires exactly the ten names. One missing or one extra
    // field is enough to fail.
    if (!fields.keySet().equals(allowedFields)) throw new IllegalArgumentException(
        "Release manifest schema does not match");
    if (readIntField(fields, "schemaVersion") != 1) throw new IllegalArgumentException(
        "Unsupported release manifest schema");
    String versionName = readStringField(fields, "versionName");
    // Allows 1 to 64 characters starting with a letter or digit, so 1.2.3-beta passes and .1
    // fails.
    if (!versionNamePattern.toPattern().matcher(versionName).matches()) throw new IllegalArgumentException(
        "Invalid versionName");
    int versionCode = readIntField(fields, "versionCode");
    int minimum = readIntField(fields, "minimumSupportedVersionCode");
    if (versionCode <= 0) throw new IllegalArgumentException("versionCode must be positive");
    // With versionCode 42, minimum may be any value from 1 to 42.
    if (minimum < 1 || minimum > versionCode) throw new IllegalArgumentException(
        "minimumSupportedVersionCode must be between 1 and versionCode");
    String apkUrl = readStringField(fields, "apkUrl");
    if (!isTrustedUrl(apkUrl, true)) throw new IllegalArgumentException("Untrusted APK URL");
    String releaseNotesUrl = readStringField(fields, "releaseNotesUrl");
    if (!isTrustedUrl(releaseNotesUrl, false)) throw new IllegalArgumentException(
        "Untrusted release notes URL");
    // Colons are removed and letters lowercased before matching, so 32 colon-separated uppercase
    // pairs become the 64 lowercase hex digits the pattern needs.
    String apkSha256 = normalizeFingerprint(readStringField(fields, "sha256"));
    if (!sha256Pattern.toPattern().matcher(apkSha256).matches()) throw new IllegalArgumentException(
        "Invalid APK SHA-256");
    String certificateSha256 = normalizeFingerprint(
        readStringField(fields, "signingCertificateSha256"));
    // Both sides are normalized, so colon-separated or uppercase forms of the same fingerprint
    // still match.
    if (!certificateSha256.equals(normalizeFingerprint(expectedCertificateSha256))) throw new IllegalArgumentException(
        "Unexpected app signing certificate");
    long sizeBytes = readLongField(fields, "sizeBytes");
    // Accepts 1 through 209715200 bytes, which is 200 × 1048576.
    if (sizeBytes < 1 || sizeBytes>= 209715201) throw new IllegalArgumentException(
        "Invalid APK size");
    Instant publishedAt;
    try {
      publishedAt = Instant.parse(readStringField(fields, "publishedAt"));
    } catch (Throwable failure) {
      // Any parse failure, including a missing or malformed instant, becomes
      // IllegalArgumentException and keeps the original as its cause.
      throw new IllegalArgumentException("Invalid publishedAt", failure);
    }
    return new AndroidReleaseManifest(
        versionName, versionCode, minimum, apkUrl, apkSha256,
        sizeBytes, certificateSha256, publishedAt, releaseNotesUrl
    );
  }

  public static final UpdatePolicy resolveUpdatePolicy(
      int localVersionCode,
      AndroidReleaseManifest manifest) {
    // A manifest that is not newer gives CURRENT. Local 10 against manifest 10 is CURRENT, and
    // against 11 it is MANDATORY or OPTIONAL as isMandatoryFor decides.
    if (manifest.versionCode <= localVersionCode) return UpdatePolicy.CURRENT;
    return manifest.isMandatoryFor(localVersionCode) ? UpdatePolicy.MANDATORY : UpdatePolicy.OPTIONAL;
  }

  public static final boolean isTrustedUrl(
      String value,
      boolean apk) {
    URI uri;
    try {
      // A syntax error or a null value makes the constructor throw, and either case is caught here
      // and treated as not trusted.
      uri = new URI(value);
    } catch (Throwable _t) {
      uri = null;
    }
    if (uri == null) return false;
    String scheme = uri.getScheme();
    // Requires https in any letter case and a default or 443 port. Any user info, query or
    // fragment fails, so adding ?v=2 or using port 8443 is refused.
    if (!(scheme != null && scheme.equalsIgnoreCase(
        "https")) || uri.getUserInfo() != null || uri.getFragment() != null || uri.getQuery() != null || !(uri.getPort() == -1 || uri.getPort() == 443)) return false;
    String host = uri.getHost();
    if (host == null) return false;
    String normalizedHost = host.toLowerCase(Locale.ROOT);
    String rawPath = uri.getRawPath();
    if (rawPath == null) return false;
    // Accepts only two fixed hosts, each with its own case-sensitive prefix checked on the raw,
    // still percent-encoded path. When apk is true the path must also end in .apk.
    if (normalizedHost.equals("updates.example")) {
      return StringsKt.startsWith(rawPath, "/android/releases/", false) && (!apk || rawPath.endsWith(
          ".apk"));
    }
    return normalizedHost.equals(
        "mirror.example") && StringsKt.startsWith(
        rawPath, "/updates/android/", false) && (!apk || rawPath.endsWith(".apk"));
  }

  public static final long readLongField(
      LinkedHashMap<String, Object> fields,
      String name) {
    // A missing key and a value of another type both fail the instanceof test and give the same
    // must-be-an-integer error.
    IntegerValue value = fields.get(name) instanceof IntegerValue ? (IntegerValue)fields.get(
        name) : null;
    if (value == null) throw new IllegalArgumentException(name + " must be an integer");
    return value.value;
  }

  public static final int readIntField(
      LinkedHashMap<String, Object> fields,
      String name) {
    long value = readLongField(fields, name);
    // The range is checked before narrowing, so 2147483648 is rejected instead of wrapping to a
    // negative int.
    if (value < -2147483648 || value > 2147483647) throw new IllegalArgumentException(
        name + " is out of range");
    return (int)value;
  }

  public static final String readStringField(
      LinkedHashMap<String, Object> fields,
      String name) {
    // A missing key, a null value and a non-string value are all reported as must be a string.
    TextValue value = fields.get(name) instanceof TextValue ? (TextValue)fields.get(
        name) : null;
    if (value == null) throw new IllegalArgumentException(name + " must be a string");
    return value.value;
  }

  public static final String normalizeFingerprint(String value) {
    // Only removes colons and lowercases. Whether the result is valid hex is left to the callers'
    // pattern checks.
    String normalized = StringsKt.replace(value, ":", "", false);
    return normalized.toLowerCase(Locale.ROOT);
  }

}
