package stark.common.other.bean;

// Stand-in for the maker's framework (not served): a translate service's answer.
public class TranslateRet {
    public String errCode;

    public String getErrCode() {
        return errCode;
    }
}
