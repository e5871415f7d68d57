package stark.common.apis.stk;

// Stand-in for the maker's framework (not served): the kinds of API key.
public enum KeyType {
    BD_TRANSLATE
}
