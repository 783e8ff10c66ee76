package app.client;

import android.accounts.Account;

/** The settings of a client request: account, requested scopes, the client's names and its sign-in options. */
public final class CategoryClickListener {
    public final Account account;
    public final app.collection.CategoryClickListener scopes;
    public final String packageName;
    public final String className;
    public final app.signin.ItemClickListener signInOptions;

    public CategoryClickListener(Account account, app.collection.CategoryClickListener scopes, String packageName,
            String className, app.signin.ItemClickListener signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.packageName = packageName;
        this.className = className;
        this.signInOptions = signInOptions;
    }
}
