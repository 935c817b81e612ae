/*
 * Plain holder of one player's name, country, club and contact strings, each starting empty and
 * replaced by its own setter, with no checks on the values.
 */
package app.bridge;

public final class PlayerInfo {
    public String firstName;
    public String lastName;
    public String country;
    public String club;
    public String phone;
    public String email;

    public PlayerInfo() {
        this.firstName = "";
        this.lastName = "";
        this.country = "";
        this.club = "";
        this.phone = "";
        this.email = "";
    }

    public void setFirstName(String str) {
        this.firstName = str;
    }

    public void setLastName(String str) {
        this.lastName = str;
    }

    public void setCountry(String str) {
        this.country = str;
    }

    public void setClub(String str) {
        this.club = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setEmail(String str) {
        this.email = str;
    }
}
