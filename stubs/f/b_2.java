package f;

/** Stand-in for androidx.activity's ActivityResult under its short name: the result code and data of a started activity. */
public final class b_2 {
    public final int resultCode;
    public final android.content.Intent data;

    public b_2(int resultCode, android.content.Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
