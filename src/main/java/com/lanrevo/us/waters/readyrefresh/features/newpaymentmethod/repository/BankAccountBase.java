/*
 * Defines an abstract, Serializable contract for bank account data. It pairs getters and setters
 * for an account nickname, name parts, a two-line street address with city, state and postal code,
 * an address nickname, and the values named persistNewAddress and autoPay. Every accessor is
 * abstract, so each subclass chooses how its values are stored and read.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository;

import java.io.Serializable;

/**
 * Common base for bank account models with name and address fields.
 */
public abstract class BankAccountBase implements Serializable {
    private String accountNickname;
    private String addressNickname;
    /**
     * Every value here, including autoPay and persistNewAddress, is a String, so callers work with
     * text rather than booleans.
     */
    private String autoPay;
    private String city;
    private String lastName;
    private String middleName;
    private String name;
    private String persistNewAddress;
    private String postalCode;
    private String state;
    private String street1;
    private String street2;

    /**
     * Subclasses inherit Serializable, so their own instance fields take part in serialization
     * unless marked transient.
     */
    public abstract String getName();

    public abstract void setName(String name);

    public abstract String getMiddleName();

    public abstract void setMiddleName(String middleName);

    public abstract String getLastName();

    public abstract void setLastName(String lastName);

    public abstract String getStreet1();

    public abstract void setStreet1(String street1);

    public abstract String getStreet2();

    public abstract void setStreet2(String street2);

    public abstract String getCity();

    public abstract void setCity(String city);

    public abstract String getState();

    public abstract void setState(String state);

    public abstract String getPostalCode();

    public abstract void setPostalCode(String postalCode);

    public abstract String getAccountNickname();

    public abstract void setAccountNickname(String accountNickname);

    public abstract String getAddressNickname();

    public abstract void setAddressNickname(String addressNickname);

    public abstract String getPersistNewAddress();

    public abstract void setPersistNewAddress(String persistNewAddress);

    public abstract String getAutoPay();

    public abstract void setAutoPay(String autoPay);
}
