package app.pubg.tourna.network.model;

/**
 * balance is the server's sum of the deposit, winning and bonus balances.
 */
public class User {
    private long id;
    private String email;
    private String phoneno;
    private long depoBalance;
    private long balance;
    public long getId() { return id; }
    public String getEmail() { return email; }
    public String getPhoneno() { return phoneno; }
    public long getDepoBalance() { return depoBalance; }
    public long getBalance() { return balance; }
}
